/*
 * Base view model holding an optional app context and a CompositeDisposable that BaseFragment
 * clears in onDestroy.
 */
package ui.base;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public final String className = this.getClass().getSimpleName();
    public @Nullable
    Context appContext;

    public final CompositeDisposable disposables = new CompositeDisposable();
}
