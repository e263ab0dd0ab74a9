package app.galnorix;

import com.google.gson.reflect.TypeToken;

import com.star.cosmo.home.bean.FootMarkBean;

import java.util.List;

/**
 * Subclassed so that getType() reports List<FootMarkBean> when GalnoRixStore parses the saved
 * list.
 */
public final class GalnoRixListType extends TypeToken<List<FootMarkBean>> {
}
