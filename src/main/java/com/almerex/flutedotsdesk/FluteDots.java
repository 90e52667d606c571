package com.almerex.flutedotsdesk;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

/**
 * The FluteDots game that libGDX drives; its screen is a plain placeholder cleared to one colour.
 */
public class FluteDots extends ApplicationAdapter {
        @Override
        public void render() {
                // Every frame clears the colour buffer to this one colour; nothing else is drawn.
                Gdx.gl.glClearColor(0.1f, 0.2f, 0.4f, 1f);
                Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        }
}
