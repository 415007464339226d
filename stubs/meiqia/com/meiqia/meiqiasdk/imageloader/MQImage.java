// Stand-in for Meiqia's MQImage: the image loader the chat screens use.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQImageLoader sImageLoader;

    public static void setImageLoader(MQImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }
}
