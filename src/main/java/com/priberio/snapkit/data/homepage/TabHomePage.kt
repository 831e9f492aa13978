/*
 * A response model holding a nullable title and sort for one tab.
 */
package com.priberio.snapkit.data.homepage

import com.priberio.mytools.base.BaseResponseModel

data class TabHomePage(val title:String?,val sort:String?):BaseResponseModel(){
    companion object{
        /**
         * A static shared instance whose two fields are empty strings, not null.
         */
        @JvmStatic
        val emptyList = TabHomePage("","")
    }
}
