package com.example.silver.widget;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine. The selector in use asks nothing of it (ImageEngine
 * declares no methods), so it only has to be handed over.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
