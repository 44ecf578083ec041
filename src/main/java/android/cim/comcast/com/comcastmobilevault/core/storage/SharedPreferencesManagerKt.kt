package android.cim.comcast.com.comcastmobilevault.core.storage

// Used to prepend a component to sharedpreferences name
internal const val DOT = "."
