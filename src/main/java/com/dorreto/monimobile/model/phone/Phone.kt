/*
 * Implements IPhone as a Model, with all four phone fields set through the constructor.
 */
package com.dorreto.monimobile.model.phone

import com.dorreto.monimobile.model.base.Model

class Phone(
    override var areaCode: Int,
    override var number: Int,
    override var extension: Int,
    override var radioId: String
) : Model(),
    IPhone
