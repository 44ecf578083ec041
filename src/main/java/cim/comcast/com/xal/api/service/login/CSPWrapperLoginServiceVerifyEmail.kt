package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.EmailVerificationDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CSPWrapperLoginService.verifyEmail(
  email: String
): EmailVerificationDto? = withContext(Dispatchers.Default) {
  // Always yields null, so callers get no verification result.
  null
}
