package http

// Other names callers use for the service interface and for ApiException's factory
typealias ErrorMapper = ApiException.Factory
typealias ApiExceptionFactory = ApiException.Factory
typealias ApiErrorHandler = ApiException.Factory
