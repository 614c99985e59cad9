/*
 * Shows the shuttle screen by inflating its layout when created, with no state or logic of its
 * own.
 */
package com.sellarel.jlimomapprototype.activity.reservation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellarel.jlimomapprototype.R

class ShuttleActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shuttle)

    }
}
