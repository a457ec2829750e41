/*
 * Holds seven optional query values, all nullable. Getters exist only for the id and S1 to S4, so
 * ad_id and acc_id have no accessor. Callers must handle null from each getter.
 */
package billing

data class QueryParameterId(
    private val queryParameterId: String?,
    private val ad_id: String?,
    private val acc_id: Int?,
    private val queryParameterS1: String?,
    private val queryParameterS2: String?,
    private val queryParameterS3: String?,
    private val queryParameterS4: String?
) {
    fun getQueryParameterId(): String? {
        return queryParameterId
    }

    fun getQueryParameterS1(): String? {
        return queryParameterS1
    }

    fun getQueryParameterS2(): String? {
        return queryParameterS2
    }

    fun getQueryParameterS3(): String? {
        return queryParameterS3
    }

    fun getQueryParameterS4(): String? {
        return queryParameterS4
    }
}
