package http

// Other names callers use for the service interface and for ApiException's factory
typealias SignatureService = ApiService
typealias QuotaDetailService = ApiService
typealias ServiceApi = ApiService
typealias ApiServiceSuspend = ApiService
typealias ApiConfig = ApiServiceFactory
typealias ErrorMapper = ApiException.Factory
typealias ApiExceptionFactory = ApiException.Factory
typealias ApiErrorHandler = ApiException.Factory
