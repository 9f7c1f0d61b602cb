package com.dorreto.monimobile.communication
