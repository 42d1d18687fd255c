package com.zallerel.common_base.utils

import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadUtils {

    /**
     * One form-data part named "file" carrying the file under its own name. The content type
     * follows the extension: png is image/png, jpg/jpeg is image/jpeg, anything else
     * application/octet-stream. The file is read only when the request is written.
     */
    fun filesToMultipartBodyParts(file: File): MultipartBody.Part {
        val type = when (file.extension.toLowerCase(Locale.ROOT)) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            else -> "application/octet-stream"
        }
        val body = RequestBody.create(MediaType.parse(type), file)
        return MultipartBody.Part.createFormData("file", file.name, body)
    }
}
