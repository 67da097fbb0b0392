/*
 * Hosts the cocos2d-x game in an Android activity. The native library loads when the class is
 * initialized. onCreate keeps the screen on and hands this activity to JniTestHelper before the
 * base class starts. onCreateView then supplies the engine's GL surface with a stencil buffer.
 */
package com.bratefen.tgkxx.egame;

import android.os.Bundle;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import sms.trans.JniTestHelper;

public class NightmareCrush2 extends Cocos2dxActivity{
	
    static {
    	System.loadLibrary("cocos2dcpp");
    }

	static double iapMoney[] =
    { 
		0.1,
        8.0,
        29.0,
        15.0,
        20.0,
        29.0,
        8.0,
        4.0,
        15.0,
        5.0,
        19.0,
        3.0,  
        12.0

    };
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	// Runs before super.onCreate, so the helper's activity, context and payment SDK are set up
    	// before the base class builds the engine.
    	JniTestHelper.init(this,this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // NightmareCrush should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }
    
}
