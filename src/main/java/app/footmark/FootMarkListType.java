/*
 * Gson type token for List<FootMarkBean>, letting a JSON array be parsed into that list despite
 * generic erasure.
 */
package app.footmark;

import com.google.gson.reflect.TypeToken;

import com.star.cosmo.home.bean.FootMarkBean;

import java.util.List;

public final class FootMarkListType extends TypeToken<List<FootMarkBean>> {
}
