/*
 * Carries one required SearchCondition as a navigation argument under the key "SEARCH_CONDITION".
 * toBundle writes it and fromBundle reads it back and validates it. Both pick the storage form at
 * runtime by checking whether SearchCondition implements Parcelable or Serializable. Both throw
 * UnsupportedOperationException if the type implements neither. A bundle built by toBundle
 * therefore round-trips through fromBundle to an equal instance.
 */
package com.caldetix.result.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldetix.green.type.SearchCondition
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConditionDialogArgs(
    public val SEARCHCONDITION: SearchCondition
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchCondition::class.java)) {
            result.putParcelable("SEARCH_CONDITION", this.SEARCHCONDITION as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchCondition::class.java)) {
            result.putSerializable("SEARCH_CONDITION", this.SEARCHCONDITION as Serializable)
        } else {
            throw UnsupportedOperationException(SearchCondition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConditionDialogArgs {
            // The class loader is set before reading so that app-defined Parcelable classes can be
            // rebuilt from the bundle.
            bundle.setClassLoader(ConditionDialogArgs::class.java.getClassLoader())
            val __SEARCHCONDITION : SearchCondition?
            if (bundle.containsKey("SEARCH_CONDITION")) {
                if (Parcelable::class.java.isAssignableFrom(SearchCondition::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchCondition::class.java)) {
                    // A generic get reads the value whichever way it was stored. The nullable cast
                    // lets a stored null reach the explicit check below instead of failing in the
                    // cast.
                    __SEARCHCONDITION = bundle.get("SEARCH_CONDITION") as SearchCondition?
                } else {
                    throw UnsupportedOperationException(SearchCondition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The property is non-null, so a key that is present but holds null is rejected
                // here.
                if (__SEARCHCONDITION == null) {
                    throw IllegalArgumentException("Argument \"SEARCH_CONDITION\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"SEARCH_CONDITION\" is missing and does not have an android:defaultValue")
            }
            return ConditionDialogArgs(__SEARCHCONDITION)
        }
    }
}
