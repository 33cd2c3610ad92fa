package permissions

/** Another name of [app.permission.PermissionInterceptor]. */
typealias PermissionInterceptor = app.permission.PermissionInterceptor
