/*
 * Callback that receives a list once it has been loaded.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import java.util.List;

public interface IAfterLoad {
    void onLoad(List<?> params);
}
