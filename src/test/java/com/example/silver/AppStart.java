package com.example.silver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.silver.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileOutputStream;

/**
 * The app's start (README): the manifest's launcher screen under Robolectric, against the stand-ins;
 * each screen the app opens is started in turn, and the one it rests on is drawn to target/screen.png.
 */
public class AppStart extends AppTest {
    public static Activity launch() {
        return follow(Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        View screen = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app rests on " + shown.getClass().getSimpleName() + ": target/screen.png");
    }
}
