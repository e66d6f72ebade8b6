/*
 * Generic callback for a request's outcome: implementers must handle success and error, while the
 * scheduled, start and progress hooks default to doing nothing.
 */
package com.welsavel.ignite.cl.aidl.client.callbacks

import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.Response
import com.welsavel.ignite.cl.aidl.client.models.TaskInfo
import com.welsavel.ignite.cl.aidl.client.models.error.Error

interface IResponseCallback<R : Response, E : Error, P : Progress> {
    fun onSuccess(result: R)

    fun onScheduled(taskInfo: TaskInfo) {}

    fun onStart(taskInfo: TaskInfo) {}

    fun onProgress(progress: P) {}

    fun onError(error: E)
}
