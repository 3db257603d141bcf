// Stand-in for Glide: with(context).load(drawableId).into(imageView) sets that drawable resource
// on the view at once, on the calling thread (no caching, no other sources).
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
