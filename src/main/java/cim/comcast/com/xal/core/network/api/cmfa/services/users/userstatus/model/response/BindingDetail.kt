package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response

/**
 * Binding details: friendly name, bind status and last bind time
 */
class BindingDetail {
     var friendlyName: String? = null
     var bindStatus: String? = null
     /**
      * Defaults to 0, not null, when no bind time is set.
      */
     var lastBindTime: Long = 0
}
