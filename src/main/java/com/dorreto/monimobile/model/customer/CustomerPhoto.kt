/*
 * Customer photo model with an integer key, a title and raw image bytes, both defaulting to empty.
 */
package com.dorreto.monimobile.model.customer

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKey

class CustomerPhoto(primaryKey: Int, var title: String = "", var photoData: ByteArray = ByteArray(0)):
	ModelPrimaryKey(primaryKey)
{
	/**
	 * Copies base fields, then title and the same photoData array; any other target goes to
	 * assignError.
	 */
	override fun assignTo(dest: Model)
	{
		when(dest) {
			is CustomerPhoto -> {
				super.assignTo(dest)
				dest.title = title
				dest.photoData = photoData
			}

			else -> assignError(dest)
		}
	}

	override fun toString(): String = "CustomerPhoto(primaryKey='$primaryKey', title='$title', photoData='$photoData'"
}
