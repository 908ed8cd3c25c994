/*
 * Turns horizontal flings on the full display into navigation: a leftward swipe shows the next
 * image, a rightward one the previous.
 */
package com.dordador.photoframes.beach;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DisplaySwipeListener extends GestureDetector.SimpleOnGestureListener {

    //store variables for final store
    final FullDisplay display;

    //fullDisplay constructor
    DisplaySwipeListener(FullDisplay pDisplay) {
        super();

        //store final
        display = pDisplay;
    }//end fullDisplay

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Only horizontal distance over 50 pixels counts; for example, a fling from x=300 to x=200
        // moves 100 left and calls showNext.
        if(e1.getX() - e2.getX() > 50) {
            display.showNext();
        } else if(e2.getX() - e1.getX() > 50) {
            display.showPrevious();
        }

        return true;
    }

}//end class
