/*
 * Wraps an OkHttp response body and reports read progress, passing length and media type straight
 * through from the wrapped body. The first source() call builds one buffered source around a
 * forwarding source, and later calls reuse it. Each read on that source adds the bytes read to a
 * running total and calls the optional listener with the total and contentLength().
 */
package com.baidu.lbs.net.progressbody

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * 描述：进度响应体
 */
class ProgressResponseBody(private val mResponseBody: ResponseBody, val mProgressListener: ((Long, Long) -> Unit)? = null): ResponseBody() {

    /**
     * 缓冲区
     */
    private var mBufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return mResponseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return mResponseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (null == mBufferedSource) {
            mBufferedSource = source(mResponseBody.source()).buffer()
        }
        return mBufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            /**
             * 已读总量
             */
            private var mTotalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val readCount = super.read(sink, byteCount)
                // At end of stream the read returns -1, which is counted as 0, so the total stays
                // the same but the listener is still called once more.
                val count = if (readCount >= 0L) readCount else 0L
                mTotalBytesRead += count
                mProgressListener?.invoke(mTotalBytesRead, contentLength())
                return readCount
            }
        }
    }
}
