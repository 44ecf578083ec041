package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The app-level mapper that DataBindingUtil loads: it hands on to the library's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(new cim.comcast.com.xal.DataBinderMapperImpl());
  }
}
