/*
 * Min-heap of HeapNode kept in a growable array, where every swap writes each moved node's slot
 * back into node.index so a node can later be removed by itself. add appends at the end and sifts
 * up; removeAtImpl moves the last node into the hole and sifts it up or down, then detaches and
 * returns the removed node. The element count lives in a volatile field read and written through
 * SIZE_UPDATER.
 */
package app.concurrent

import coroutines.HeapNode
import coroutines.HeapOwner
import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Array-backed binary min-heap; each node keeps its own index in the array.
 */
open class BinaryHeap {
    @Volatile
    private var `_size$volatile`: Int = 0

    var nodes: Array<HeapNode?>? = null

    private val size: Int
        get() = SIZE_UPDATER.get(this)

    fun add(node: HeapNode) {
        node.setHeap(this as HeapOwner)
        val a = (nodes ?: arrayOfNulls<HeapNode>(4).also {
            nodes = it
        }).let {
            // A full array doubles: size 4 in an array of length 4 gives length 8.
            if (size >= it.size) {
                Arrays.copyOf(it, size * 2).also {
                    nodes = it
                }
            } else it
        }
        val i = size
        SIZE_UPDATER.set(this, i + 1)
        a[i] = node
        node.index = i
        siftUp(i)
    }

    fun peek(): HeapNode? = synchronized(this) { nodes?.get(0) }

    fun remove(node: HeapNode) {
        synchronized(this) {
            if (node.getHeap() != null) removeAtImpl(node.index)
        }
    }

    /**
     * The index must be below the size before the call; the size is cut first, so afterwards size
     * names the last slot.
     */
    fun removeAtImpl(index: Int): HeapNode {
        var i = index
        val a = nodes!!
        SIZE_UPDATER.set(this, size - 1)
        if (i < size) {
            swap(i, size)
            // Example: removing index 1 from five nodes moves the last node there and compares it
            // with parent 0; if it is not smaller, it sifts down through child 3 only.
            var j = (i - 1) / 2
            if (i > 0 && a[i]!! < a[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    j = 2 * i + 1
                    if (j >= size) break
                    val aj = a[j]!!
                    if (j + 1 < size && aj > a[j + 1]!!) {
                        j++
                    }
                    if (a[i]!! <= a[j]!!) break
                    swap(i, j)
                    i = j
                }
            }
        }
        val result = a[size]!!
        result.setHeap(null)
        result.index = -1
        a[size] = null
        return result
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val a = nodes!!
            val j = (i - 1) / 2
            val p = a[j]!!
            val v = a[i]!!
            if (p <= v) break
            swap(i, j)
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val a = nodes!!
        val ni = a[j]!!
        val nj = a[i]!!
        a[i] = ni
        a[j] = nj
        ni.index = i
        nj.index = j
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }
}
