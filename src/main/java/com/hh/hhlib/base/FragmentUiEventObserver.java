/*
 * Fragment counterpart of ActivityUiEventObserver: type codes 0 to 6 plus a default map a
 * BaseFragmentVM's ViewModel events to loading, toast and navigation actions, building the Intents
 * here instead of calling helpers on the host. Payloads have the same shapes, with Map keys CLASS,
 * BUNDLE, RESULT and CANONICAL_NAME for the navigation types.
 */
package com.hh.hhlib.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.hh.hhlib.ContainerActivity;

import java.util.Map;

import toast.ToastUtils;

public final class FragmentUiEventObserver implements Observer<Object> {
    public final BaseFragmentVM host;
    public final int type;

    public FragmentUiEventObserver(BaseFragmentVM fragment, int type) {
        this.type = type;
        this.host = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object payload) {
        switch (this.type) {
            case 0:
                // The payload is not read; showLoading takes no message.
                this.host.showLoading();
                return;
            case 1:
                // Duration 0 is Toast.LENGTH_SHORT.
                ToastUtils.show((String) payload, 0);
                return;
            case 2:
                this.host.dismissLoading();
                return;
            case 3: {
                Map startArgs = (Map) payload;
                Class<?> cls = (Class<?>) startArgs.get("CLASS");
                Bundle bundle = (Bundle) startArgs.get("BUNDLE");
                // Bundle entries are merged into the Intent's top-level extras, so the started
                // activity reads them directly.
                Intent intent = new Intent(this.host.getContext(), cls);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                this.host.startActivity(intent);
                return;
            }
            case 4:
                // Types 4 and 5 act on the host's activity, so the fragment must still be attached
                // when the event arrives.
                this.host.getActivity().finish();
                return;
            case 5:
                this.host.getActivity().onBackPressed();
                return;
            case 6: {
                Map resultArgs = (Map) payload;
                Class<?> cls = (Class<?>) resultArgs.get("CLASS");
                Bundle bundle = (Bundle) resultArgs.get("BUNDLE");
                int requestCode = ((Integer) resultArgs.get("RESULT")).intValue();
                Intent intent = new Intent(this.host.getActivity(), cls);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // Called on the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                this.host.startActivityForResult(intent, requestCode);
                return;
            }
            default: {
                Map containerArgs = (Map) payload;
                String canonicalName = (String) containerArgs.get("CANONICAL_NAME");
                Bundle bundle = (Bundle) containerArgs.get("BUNDLE");
                Intent intent = new Intent(this.host.getActivity(), ContainerActivity.class);
                // Unlike type 3, the bundle travels as one nested extra under "bundle", next to
                // the canonical name under "fragment".
                intent.putExtra("fragment", canonicalName);
                if (bundle != null) {
                    intent.putExtra("bundle", bundle);
                }
                this.host.startActivity(intent);
                return;
            }
        }
    }
}
