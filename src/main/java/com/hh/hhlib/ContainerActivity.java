/*
 * Hosts a single fragment in a FrameLayout built in code, instantiating the fragment class named
 * in the intent and committing it synchronously.
 */
package com.hh.hhlib;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows one fragment, named by its class in the extra "fragment", with the extra "bundle" as its
 * arguments.
 */
public class ContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id gives the fragment transaction a container to target without needing a
        // layout file.
        container.setId(View.generateViewId());
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            // instantiate throws when the name is missing or does not name a loadable fragment
            // class.
            String name = getIntent().getStringExtra("fragment");
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
            // The class name also serves as the fragment tag, and commitNow adds the fragment
            // before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, name).commitNow();
        }
    }
}
