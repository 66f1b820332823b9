/*
 * Resolves an image Uri to a file-system path by reading the media DATA column through the content
 * resolver. getRealPathFromUri picks a branch by API level. On KitKat and above, document Uris
 * from the media and downloads providers become a query against a known content Uri, plain content
 * Uris are queried directly, and file Uris return their path. Every query goes through
 * getDataColumn, which returns null when no row matches or the query throws.
 */
package cn.selrizo.commonlibrary.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore

object ImagePathUtil {
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        // A null uri yields an empty string, while Uris that cannot be resolved yield null.
        if (uri == null) {
            return ""
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getRealPathFromUriAboveApi19(context, uri)
        } else {
            getRealPathFromUriBelowAPI19(context, uri)
        }
    }

    /**
     * Android API < 19
     * 适用于Android4.4早期的系统
     *
     * @param context 上下文对象
     * @param uri     图片的uri
     * @return 如果Uri对应的照片存在，那么返回该照片的照片路径；反之，返回null
     */
    private fun getRealPathFromUriBelowAPI19(context: Context, uri: Uri): String? {
        return getDataColumn(context, uri, null, null)
    }

    /**
     * Android API >= 19
     * 4.4及以上系统使用这个方法处理图片
     *
     * @param context 上下文对象
     * @param uri     图片的uri
     * @return Uri对应的照片存在, 那么返回该照片的照片路径；反之，返回null
     */
    private fun getRealPathFromUriAboveApi19(context: Context, uri: Uri): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的Uri，则通过documentId来处理
            val documentId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) {
                // 使用':'分割
                val id = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(id)
                // The row is always looked up in the external images table, whatever type prefix
                // the id had.
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
            } else if (isDownloadsDocument(uri)) {
                // Only numeric download ids are handled; any other id leaves filePath null.
                val rowId = documentId.toLongOrNull()
                if (rowId != null) {
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), rowId)
                    filePath = getDataColumn(context, contentUri, null, null)
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme!!, ignoreCase = true)) {
            // 如果是content类型的Uri
            filePath = getDataColumn(context, uri, null, null)
        } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
            // 如果是file类型的Uri,直接获取图片对应的路径
            filePath = uri.path
        }
        // Document Uris from other providers fall through every branch and return null.
        return filePath
    }

    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var filePath: String? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        var cursor: Cursor? = null
        try {
            // Only the DATA column is projected; selection and selectionArgs narrow the rows when
            // they are given.
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // moveToFirst is false for an empty result, so filePath stays null; only the first row
            // is read.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                filePath = cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
        } finally {
            // Closing in finally releases the cursor both after success and after a swallowed
            // exception.
            cursor?.close()
        }
        return filePath
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }
}
