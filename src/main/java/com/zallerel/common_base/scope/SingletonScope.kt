/*
 * Custom javax.inject scope, kept at runtime, for scoping Dagger bindings.
 */
package com.zallerel.common_base.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingletonScope
