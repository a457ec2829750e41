package billing

/** The SDK backend's plain acknowledgement, e.g. {"success": true}. */
class BaseResponse(val success: Boolean = false)
