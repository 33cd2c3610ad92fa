/*
 * Subclassing TypeToken captures the generic type ArrayList<Any?> so Gson can read it at runtime.
 */
package com.norbelia.total.utils

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class GetJsonByListBeanListType : TypeToken<ArrayList<Any?>>()
