/*
 * Writes and reads ints by key in the private "MyPrefs" preferences file, so a read sees values
 * from writeIntPref.
 */
package app.prefs

import android.content.Context

object PrefsUtils {
    fun writeIntPref(context: Context, key: String, value: Int) {
        val preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt(key, value)
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply() // 或者 editor.commit()，具体取决于您的需求
    }

    // 读取整数类型的数据
    fun readIntPref(context: Context, key: String): Int {
        val preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // A missing key and a stored 0 both return 0.
        return preferences.getInt(key, 0) // 第二个参数是默认值，表示如果键不存在时返回的默认值
    }
}
