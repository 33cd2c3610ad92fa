package permissions

/** Another name of the app's permission-request interceptor. */
typealias PermissionInterceptor = app.permission.PermissionInterceptor
