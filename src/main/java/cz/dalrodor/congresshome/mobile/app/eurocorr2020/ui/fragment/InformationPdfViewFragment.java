/*
 * Downloads one information item's PDF and shows it inside a fragment. The category and item come
 * from the fragment arguments in onCreate. When the view is created, the injected API client
 * fetches the item's view link from the configured server host. The response body is written to
 * app storage on a background task, and the saved file is then posted back to the viewer's thread
 * for display. A loading layout stays visible and the viewer stays invisible until the viewer
 * reports that the document has loaded.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationPdfViewFragment extends Fragment {

    private static final String TAG = InformationPdfViewFragment.class.getSimpleName();

    @Inject
    APICommunicator apiCommunicator;

    /**
     * Filled from the arguments in onCreate. category drives the tab caption, and infoItem
     * supplies both the download link and the document name used as the local file name.
     */
    Bundle arguments;
    InfoCategory category;
    InfoItem infoItem;

    @BindView(R.id.pdf_view)
    public PDFView pdfView;

    @BindView(R.id.info_loading_list)
    LinearLayout infoLoadingList;

    public InformationPdfViewFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the caption set in onCreate again each time the fragment returns to the
        // foreground.
        TabLayoutUtils.setTabCaption(getActivity(), category, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView, because that method uses
        // apiCommunicator right away.
        CongresshomeApplication
                .getComponentCongresshomeApplication()
                .inject(this);

        // Requires an arguments bundle holding serializable "category" and "infoItem" entries;
        // without a bundle, the next line throws.
        arguments = getArguments();
        category = (InfoCategory) arguments.getSerializable("category");
        infoItem = (InfoItem) arguments.getSerializable("infoItem");

        TabLayoutUtils.setTabCaption(getActivity(), category, null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_pdfview, container, false);
        // Binds pdfView and infoLoadingList from the inflated layout, so it has to run before
        // either field is touched below.
        ButterKnife.bind(this, view);

        // The loading layout is shown and the viewer hidden until loadComplete in
        // loadUrlWithPdfView swaps them.
        infoLoadingList.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.INVISIBLE);

        // Plain concatenation with no separator inserted, so the view link must be written to
        // follow the host string directly.
        String url = getResources().getString(R.string.server_api_host) + infoItem.getViewLink();
        Call<ResponseBody> call = apiCommunicator.downloadFileWithDynamicUrlAsync(url);

        // Retrofit on Android delivers these callbacks on the main thread, which is why the disk
        // write is moved into an AsyncTask.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // A non-successful response is only logged, so the loading layout stays on screen.
                if (response.isSuccessful()) {

                    AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The document name becomes the file name; the same name is used below
                            // to rebuild the path of the written file.
                            boolean writtenToDisk = writeResponseBodyToDisk(response.body(), infoItem.getDocument().getName());

                            Log.d(TAG, "file download was a success? " + writtenToDisk);

                            if (writtenToDisk) {

                                File resultFile = null;

                                // fall back to internal storage, then cache, when a directory is unavailable
                                try {
                                    // Resolves the directory in the same order as
                                    // writeResponseBodyToDisk, so the rebuilt path points at the
                                    // file that was just written.
                                    resultFile = getContext().getExternalFilesDir(null);
                                } catch (NullPointerException e) {
                                    try {
                                        resultFile = getContext().getFilesDir();
                                    } catch (NullPointerException ex) {
                                        try {
                                            resultFile = getContext().getCacheDir();
                                        } catch (NullPointerException er) {
                                            resultFile = null;
                                        }
                                    }
                                }

                                if (resultFile != null) {
                                    final File file = new File(resultFile.toString() + File.separator + infoItem.getDocument().getName());
                                    // doInBackground runs off the main thread, so loading is
                                    // posted to the viewer's own thread.
                                    pdfView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadUrlWithPdfView(file);
                                        }
                                    });
                                }

                            }

                            // There is no onPostExecute; all follow-up work goes through the post
                            // above.
                            return null;
                        }
                    };

                    task.execute();

                } else {
                    Log.d(TAG, "server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call is only logged, and the loading layout stays visible.
                Log.e(TAG, "error");
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the file with vertical swiping, double-tap zoom and the first page selected, with
     * annotations and the scroll handle off.
     */
    public void loadUrlWithPdfView(File file) {
        // The gap between pages, in pixels, taken from a dimension resource.
        int space = getResources().getDimensionPixelSize(R.dimen.activity_margin_half);

        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(space)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Runs once the document is parsed, which finally reveals the viewer that
                        // onCreateView hid.
                        infoLoadingList.setVisibility(View.GONE);
                        pdfView.setVisibility(View.VISIBLE);
                    }
                })
                .load();
    }

    /**
     * Returns true only when the whole body was copied and flushed into the resolved directory. It
     * returns false when no directory is found, when the name escapes the directory, or when any
     * IOException occurs.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            File resultFile = null;

            try {
                resultFile = getContext().getExternalFilesDir(null);
            } catch (NullPointerException e) {
                try {
                    resultFile = getContext().getFilesDir();
                } catch (NullPointerException ex) {
                    try {
                        resultFile = getContext().getCacheDir();
                    } catch (NullPointerException er) {
                        resultFile = null;
                    }
                }
            }

            if (resultFile != null) {
                File file = new File(resultFile.toString() + File.separator + fileName);

                // Compares canonical paths so that a name like "../x.pdf" fails the check: it
                // resolves to the parent directory, not under basePath. The trailing separator
                // keeps a sibling directory that merely shares the prefix, such as "files2" next
                // to "files", from passing.
                String basePath = resultFile.getCanonicalPath();
                if (!basePath.endsWith(File.separator)) {
                    basePath = basePath + File.separator;
                }
                if (!file.getCanonicalPath().startsWith(basePath)) {
                    return false;
                }

                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    // The body is copied in 4096-byte chunks, so a large document is never held in
                    // memory at once.
                    byte[] fileReader = new byte[4096];
                    body.contentLength();
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(file);

                    while (true) {
                        // read returns -1 at end of stream, which ends the loop; any other count
                        // is written exactly as read.
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);
                    }

                    outputStream.flush();

                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    // An IOException thrown by close here escapes to the outer catch. In that case
                    // the method returns false even after the inner block has already chosen true.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } else {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
    }

}
