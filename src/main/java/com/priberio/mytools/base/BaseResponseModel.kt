/*
 * Reuses the ad module's response model under this package.
 */
package com.priberio.mytools.base

typealias BaseResponseModel = com.norribex.admodule.data.BaseResponseModel
