/*
 * Builds one HTTP call from an array of request settings and hands back a Call that runs it.
 * request first copies each setting into this object's fields through initRequestConfig, then lets
 * the optional parameter interceptor replace the parameters, then checks which combinations are
 * allowed and picks the GET or POST executor. The fields are shared state: Call is an inner class,
 * so it reads the outer push and pull file fields again each time it runs, to choose between the
 * plain, upload and download paths.
 */
package com.baidu.lbs.net.execute

import com.baidu.lbs.net.config.NetConfig.DomainNameConfig
import com.baidu.lbs.net.config.NetConfig.PostpositionResultInterceptor
import com.baidu.lbs.net.config.NetConfig.PrepositionParamsInterceptor
import com.baidu.lbs.net.config.RequireConfig
import com.baidu.lbs.net.config.RequireConfig.PushOrPullProgressBack
import com.baidu.lbs.net.config.RequireConfig.RequestParam.HeadParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.KVParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PullFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PushFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestType
import com.baidu.lbs.net.config.RequireConfig.Tag
import com.baidu.lbs.net.config.RequireConfig.TrackCode
import com.baidu.lbs.net.config.RequireConfig.UrlConfig
import com.baidu.lbs.net.entity.ParamsAggregateEntity
import com.baidu.lbs.net.execute.base.BaseExecute
import com.baidu.lbs.net.execute.impl.GetExecuteImpl
import com.baidu.lbs.net.execute.impl.PostExecuteImpl
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.IResponseType
import com.baidu.lbs.net.util.analysisKvParam
import okhttp3.OkHttpClient
import java.io.File

/**
 * 核心类 请求分发类
 */
class NetExecuteDistribute(private val mIsDebug: Boolean, private val mOkHttpClient: OkHttpClient, private val mDomainNameConfig: DomainNameConfig?, private val mPostpositionResultInterceptor: PostpositionResultInterceptor?, private val mPrepositionParamsInterceptor: PrepositionParamsInterceptor?, private val mResponseType: IResponseType<*>) {
    /**
     * These are the defaults used when the array carries no setting of that kind. They are not
     * reset between request calls, so a kind left out of a later array keeps the value an earlier
     * call set.
     */
    private var mRequestType: RequestType = RequestType.GET()
    private var mUrlConfig: UrlConfig = UrlConfig("")
    private var mKVParam : KVParam = KVParam(emptyMap())
    private var mPushFileParam : PushFileParam? = null
    private var mPullFileParam : PullFileParam? = null
    private var mHeadParam: HeadParam = HeadParam(emptyMap())
    private var mProgressListener: PushOrPullProgressBack? = null
    private var mTag = Tag(-1)
    private var mTrackCode = TrackCode(-1)

    /**
     * The order matters here. Settings are applied first, the interceptor may then override them,
     * and only the final values are validated and passed to the executor.
     */
    fun <T> request(requireConfig: Array<RequireConfig>): Call<T, Result<T>> {
        initRequestConfig(requireConfig)
        // 拦截了参数并且开发者传递了有效参数 那么就替换用户的参数
        val prepositionParam = mPrepositionParamsInterceptor?.paramsInterceptor(ParamsAggregateEntity(mKVParam, mPushFileParam, mPullFileParam, mHeadParam), mRequestType, analysisKvParam(mRequestType, mKVParam))
        // A null result from the interceptor, or having no interceptor at all, keeps the caller's
        // values. A non-null result replaces all four parameter groups together, including setting
        // the file parameters back to null.
        prepositionParam?.let {
            mKVParam = it.kvParam
            mPushFileParam = it.pushFileParam
            mPullFileParam = it.pullFileParam
            mHeadParam = it.headParam
        }

        // These checks run after interception, so parameters supplied by the interceptor must obey
        // the same rules. For example, a download declared with a String response class is
        // rejected, because only File or Unit is allowed.
        if (Void::class.java == mResponseType.getResponseClass()) throw IllegalArgumentException("不支持 Void 的实体类, 请使用 Unit 代替")
        if (mPushFileParam != null && mPullFileParam != null) throw IllegalArgumentException("不支持同时发送文件并且接受文件, 请分开操作")
        if (mRequestType is RequestType.GET && mPushFileParam != null) throw IllegalArgumentException("不支持 get 请求发送文件操作")
        if (mPullFileParam != null && (mResponseType.getResponseClass() != File::class.java && mResponseType.getResponseClass() != Unit::class.java)) throw IllegalArgumentException("下载文件只支持 file or unit")

        // Both branches take the same arguments and differ only in the executor class. Adding a
        // RequestType subtype means adding a branch here.
        val baseExecute = when (mRequestType) {
            is RequestType.GET -> {
                GetExecuteImpl(mIsDebug,
                    mOkHttpClient,
                    mDomainNameConfig,
                    mPostpositionResultInterceptor,
                    mResponseType,
                    mRequestType,
                    mUrlConfig,
                    mKVParam,
                    mPushFileParam,
                    mPullFileParam,
                    mHeadParam,
                    mProgressListener,
                    mTrackCode,
                    mTag)
            }
            is RequestType.POST -> {
                PostExecuteImpl(mIsDebug,
                    mOkHttpClient,
                    mDomainNameConfig,
                    mPostpositionResultInterceptor,
                    mResponseType,
                    mRequestType,
                    mUrlConfig,
                    mKVParam,
                    mPushFileParam,
                    mPullFileParam,
                    mHeadParam,
                    mProgressListener,
                    mTrackCode,
                    mTag)
            }
        }
        // Call is open, so an anonymous subclass is needed to create an instance from it.
        return object : Call<T, Result<T>>(baseExecute) {}
    }


    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun initRequestConfig(requireConfig: Array<RequireConfig>){
        // Items are applied in array order, so when two items have the same type the later one
        // wins. Items of any type not listed here are ignored.
        for (config in requireConfig){
            when(config){
                is RequestType -> {
                    mRequestType = config
                }
                is UrlConfig -> {
                    mUrlConfig = config
                }
                is KVParam -> {
                    mKVParam = config
                }
                is PushFileParam -> {
                    mPushFileParam = config
                }
                is PullFileParam -> {
                    mPullFileParam = config
                }
                is HeadParam -> {
                    mHeadParam = config
                }
                is TrackCode -> {
                    mTrackCode = config
                }
                is Tag -> {
                    mTag = config
                }
                is PushOrPullProgressBack -> {
                    mProgressListener = config
                }
                else -> {}
            }
        }
    }


    /**
     * R is the payload type and T is the Result wrapper that callers receive. The casts below are
     * unchecked, so a wrong response type may only fail when the value is used.
     */
    open inner class Call<R, T : Result<R>>(private val mExecute: BaseExecute) {

        /**
         * 执行中抛出的异常会包装为 Result.Error 返回
         */
        fun execute(): T {
            return try {
                when {
                    // A download is checked first, then an upload. The request already rejects
                    // having both, so at most one branch applies for the values it validated.
                    mPullFileParam != null -> {
                        mExecute.executePullFile() as T
                    }
                    mPushFileParam != null -> {
                        mExecute.executePushFile() as T
                    }
                    else -> {
                        mExecute.execute() as T
                    }
                }
            }catch (e: Exception){
                // Only Exception is caught here, so an Error subclass still propagates to the
                // caller.
                Result.Error(e) as T
            }
        }

        /**
         * This uses the same routing as execute, but without the try/catch. Failures are therefore
         * reported however the executor's enqueue methods report them.
         */
        fun enqueue(resultBack: (T)->Unit){
            when {
                mPullFileParam != null -> {
                    mExecute.enqueuePullFile(resultBack)
                }
                mPushFileParam != null -> {
                    mExecute.enqueuePushFile(resultBack)
                }
                else -> {
                    mExecute.enqueue(resultBack)
                }
            }
        }

    }



}
