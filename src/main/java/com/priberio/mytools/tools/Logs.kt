/*
 * Returns the shared LogInstance object, the same one as the logInstance property.
 */
package com.priberio.mytools.tools

fun getLogInstance(): LogInstance = LogInstance
