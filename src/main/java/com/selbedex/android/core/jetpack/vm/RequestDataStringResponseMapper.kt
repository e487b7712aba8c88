package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

// Unwraps the data; a failed response or missing data becomes an empty string.
internal object RequestDataStringResponseMapper : Function<HttpResponse<String>, ObservableSource<out String>> {
    override fun apply(httpResponse: HttpResponse<String>): ObservableSource<out String> {
        // Failed responses are swallowed here: no error reaches the subscriber, observers just
        // receive an empty string.
        if (!httpResponse.isSuccess) return Observable.just("")
        return httpResponse.data?.let { Observable.just(it) } ?: Observable.just("")
    }
}
