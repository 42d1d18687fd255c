/*
 * Wraps Glide loads into an ImageView with fixed option sets: plain centre-cropped images,
 * rounded-corner thumbnails, circular avatars and a view-less preload. Each call builds its own
 * RequestOptions and starts the load tied to the given context's lifecycle.
 */
package com.zallerel.common_base.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zallerel.common_base.R

import java.io.File

object GlideUtils {

    fun loadImage(context: Context, url:String, imageView: ImageView){
        // No placeholder or error drawable, so the view shows nothing until success and stays
        // empty on failure; ALL caches both the source and the transformed image on disk.
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(null)
            .error(null)
            .diskCacheStrategy(DiskCacheStrategy.ALL)//此处切换缓存
        Glide.with(context).load(url).apply(requestOptions).into(imageView)

    }

    /**
     * Same options as the String version, for a drawable resource id.
     */
    fun loadImage(context: Context, url:Int, imageView: ImageView){
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(null)
            .error(null)
            .diskCacheStrategy(DiskCacheStrategy.ALL)//此处切换缓存
        Glide.with(context).load(url).apply(requestOptions).into(imageView)

    }
    fun loadYuanJiaoImage(context: Context, url:String, imageView: ImageView,dp:Int){
        // The dp argument goes to RoundedCorners as the radius unconverted, and override decodes
        // at 300 by 300 pixels.
        val options = RequestOptions
            .bitmapTransform(RoundedCorners(dp))
            .override(300, 300)
        Glide.with(context).load(url).apply(options).into(imageView)

    }


    fun loadCircleImage(context: Context, url:String, imageView: ImageView){
        // circleCrop after centerCrop yields a round image; the user icon shows while loading and
        // on failure.
        val requestOptions = RequestOptions()
            .centerCrop()
            .circleCrop()//实现圆角的centerCrop
            .placeholder(R.mipmap.main_my_user)
            .error(R.mipmap.main_my_user)
            .diskCacheStrategy(DiskCacheStrategy.ALL)//此处切换缓存

        Glide.with(context).load(url).apply(requestOptions).into(imageView)

    }

    /**
     * File variant with no placeholder or error image.
     */
    fun loadCircleImage(context: Context, url: File, imageView: ImageView){
        val requestOptions = RequestOptions()
            .centerCrop()
            .circleCrop()//实现圆角的centerCrop
            .placeholder(null)
            .error(null)
            .diskCacheStrategy(DiskCacheStrategy.ALL)//此处切换缓存
        Glide.with(context).load(url).apply(requestOptions).into(imageView)

    }

    fun preloadImage(context: Context, url:String){
        // Fetches into Glide's caches without a target, so a later load of the same URL can be
        // served from cache.
        Glide.with(context).load(url).preload()
    }
}
