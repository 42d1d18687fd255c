/*
 * Empty marker interface for model types; it declares no members.
 */
package com.zallerel.common_base.mvp

interface BaseModel {

}
