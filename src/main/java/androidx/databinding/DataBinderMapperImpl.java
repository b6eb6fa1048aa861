/*
 * Finds the binding for a layout id by asking a chain of mappers. The constructor seeds the chain
 * with the app package's own mapper. addMapper appends each mapper and then, depth-first, its
 * dependencies. Both getDataBinder overloads return the first non-null answer from that chain.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The mapper DataBindingUtil uses: the app's mapper and, through collectDependencies, the
 * mappers it depends on, each added once and asked in that order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  private final Set<Class<?>> mapperClasses = new HashSet<Class<?>>();

  public DataBinderMapperImpl() {
    addMapper(new com.valvotra.ketquasoxo.DataBinderMapperImpl());
  }

  private void addMapper(DataBinderMapper mapper) {
    // Set.add returns false for a class already seen, which also ends the recursion on cyclic
    // dependencies; for example, A needing B and C, with B needing C, gives the order A, B, C.
    if (mapperClasses.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    // Null when no mapper knows layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }
}
