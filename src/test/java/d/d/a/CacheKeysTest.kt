/*
 * Checks that two cache key types digest and compare as the tests expect, and that a quick adapter
 * builds rows whose view holder keeps its inflated binding. Each test builds its own objects. The
 * adapter test runs under Robolectric with a real activity and lays out a RecyclerView so that
 * rows exist. It then reads the first row back.
 */
package d.d.a

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.databinding.SearchConstellBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.load.Key
import com.selroria.histor.R
import com.telsaria.disdai.fragment.BaseBindViewHolder
import d.d.a.q.SignatureKey
import d.d.a.r.MultiClassKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class CacheKeysTest {

    /**
     * Minimal key whose disk digest is just the bytes of its name; as a data class it has value
     * equality, so two instances with the same name compare equal.
     */
    private data class NameKey(val name: String) : Key {
        override fun updateDiskCacheKey(digest: MessageDigest) = digest.update(name.toByteArray())
    }

    @Test
    fun signatureKeyDigestsTheWrappedKeyThenTheInt() {
        val key = SignatureKey(7, NameKey("icon"))
        val digest = MessageDigest.getInstance("SHA-256")
        key.updateDiskCacheKey(digest)
        // The expected digest is the wrapped key's bytes followed by 7 as four big-endian bytes,
        // so putting the int first would give a different hash.
        val expected = MessageDigest.getInstance("SHA-256").digest("icon".toByteArray() + byteArrayOf(0, 0, 0, 7))
        assertArrayEquals(expected, digest.digest())

        assertEquals(key, SignatureKey(7, NameKey("icon")))
        // Pins the hash formula: 31 times the int plus the wrapped key's hash.
        assertEquals(31 * 7 + NameKey("icon").hashCode(), key.hashCode())
        assertNotEquals(key, SignatureKey(8, NameKey("icon")))
        assertNotEquals(key, SignatureKey(7, NameKey("logo")))
    }

    @Test
    fun multiClassKeyComparesTheThirdClassNullSafely() {
        val s = String::class.java
        val n = Int::class.java
        assertEquals(MultiClassKey(s, n, null), MultiClassKey(s, n, null))
        assertEquals(MultiClassKey(s, n, s), MultiClassKey(s, n, s))
        // A null third class must differ from a real one. It is checked in both directions because
        // equals runs on whichever side is the receiver.
        assertNotEquals(MultiClassKey(s, n, null), MultiClassKey(s, n, s))
        assertNotEquals(MultiClassKey(s, n, s), MultiClassKey(s, n, null))
    }

    @Test
    fun adapterMakesRowsThatKeepTheirBinding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Rows come from the override below, which inflates the binding itself, so the layout id
        // passed here plays no part.
        val adapter = object : BaseQuickAdapter<String, BaseBindViewHolder<SearchConstellBinding>>(0, mutableListOf("1990年5月12日")) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder<SearchConstellBinding> {
                val binding = SearchConstellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BaseBindViewHolder(binding, binding.root)
            }

            override fun convert(holder: BaseBindViewHolder<SearchConstellBinding>, item: String) {
                holder.setText(R.id.tvDate, item)
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out at 320 by 480 makes the RecyclerView create and bind row 0;
        // without it the lookup below finds no holder.
        list.measure(0, 0)
        list.layout(0, 0, 320, 480)

        @Suppress("UNCHECKED_CAST")
        val row = list.findViewHolderForAdapterPosition(0) as BaseBindViewHolder<SearchConstellBinding>
        // Reading through the binding proves that setText and the binding refer to the same view.
        assertEquals("1990年5月12日", row.binding.tvDate.text.toString())
    }
}
