package com.privera.khmereradio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.privera.khmereradio.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as the launcher does, against the stub station API, prints what the screen
 * shows and saves it to target/screenshot.png. Run: mvn -q test -Dtest=AppExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppExample extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity main = launch().get();
        System.out.println("Screen: " + screen(main));

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
