// Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which no registry serves here.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
