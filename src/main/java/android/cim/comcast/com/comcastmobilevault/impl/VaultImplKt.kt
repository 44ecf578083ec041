package android.cim.comcast.com.comcastmobilevault.impl
