// Stand-in for androidx.viewbinding (not served by the registries): the type the generated
// bindings in com.telvinex.sharko.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
