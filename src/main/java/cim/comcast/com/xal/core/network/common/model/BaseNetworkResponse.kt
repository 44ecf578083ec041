/*
 * Common base type for API response models that are both Gson-backed and Parcelable.
 */
package cim.comcast.com.xal.core.network.common.model

import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject

abstract class BaseNetworkResponse : GsonObject(), Parcelable
