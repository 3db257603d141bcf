// Stand-in for Glide's RequestBuilder: into() shows the drawable resource in the ImageView.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {
    private final Integer resourceId;

    RequestBuilder(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
