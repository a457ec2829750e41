/*
 * Decides whether a view holds sensitive input: password, card number, person name, postal
 * address, phone or email. isSensitiveInput checks only TextView instances, ORing six checks that
 * stop at the first true. Each check returns false when BelveRa.crashed flags the detector, and
 * turns any caught Throwable into a BelveRa report plus false. Most checks read inputType; the
 * email and card checks also read the text from TextReader.
 */
package inputcheck

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import app.belvera.BelveRa
import util.DigitUtil

object SensitiveInputDetector {
    
    @JvmStatic
    fun isSensitiveInput(view: View): Boolean {
        // Once BelveRa reports this class as crashed, every view is treated as not sensitive.
        if (BelveRa.crashed(SensitiveInputDetector::class.java)) {
            return false
        }
        
        try {
            if (view is TextView) {
                // Any one of the sensitive kinds of input counts
                if (isPasswordInput(view) ||
                    isCreditCardInput(view) ||
                    isPersonNameInput(view) ||
                    isPostalAddressInput(view) ||
                    isPhoneInput(view) ||
                    isEmailInput(view)
                ) {
                    return true
                }
            }
        } catch (e: Throwable) {
            // Control then falls through, so a failing check reads as not sensitive.
            BelveRa.reportCrash(e, SensitiveInputDetector::class.java)
        }
        
        return false
    }
    
    fun isPasswordInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        try {
            // TYPE_TEXT_VARIATION_PASSWORD
            if ((view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                return true
            }
            
            // Check if password transformation method is applied
            return view.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
    
    fun isPersonNameInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        // Flags are masked off as in the password check.
        try {
            // TYPE_TEXT_VARIATION_PERSON_NAME = 0x60
            return (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
    
    fun isPostalAddressInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        try {
            // TYPE_TEXT_VARIATION_POSTAL_ADDRESS = 0x70
            return (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
    
    fun isPhoneInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        try {
            // Unmasked, unlike the others: only inputType exactly 3 (TYPE_CLASS_PHONE) matches,
            // and any flag gives false.
            return view.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
    
    fun isEmailInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        try {
            if ((view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                return true
            }
            
            val textContent: CharSequence? = TextReader.getText(view)
            
            // matches() needs the whole text to be one address, so an address with other words
            // around it fails; null or empty text stops first.
            val isValid = !textContent.isNullOrEmpty() &&
                    android.util.Patterns.EMAIL_ADDRESS.matcher(textContent).matches()
            return isValid
            
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
    
    fun isCreditCardInput(view: TextView): Boolean {
        if (BelveRa.crashed(this)) {
            return false
        }
        
        try {
            // \\s strips spaces, tabs and line breaks, so "4111 1111 1111 1111" becomes 16 digits;
            // dashes remain and reject the text.
            val text = TextReader.getText(view)
                .replace("\\s".toRegex(), "")
            
            // Bounds are inclusive: 12 to 19 characters after stripping.
            if (text.length < 12 || text.length > 19) {
                return false
            }
            
            // Luhn checksum over the digits, from the last one backwards
            var isEven = false
            var sum = 0
            
            // Example 4111111111111111 from the right: seven doubled 1s give 14, the doubled
            // leading 4 gives 8, eight plain 1s give 8; 30 % 10 == 0.
            for (i in text.length - 1 downTo 0) {
                val digit = text[i]
                if (!digit.isDigit()) {
                    return false
                }
                
                var d = DigitUtil.toDigit(digit)
                
                if (isEven) {
                    d *= 2
                    if (d > 9) {
                        // For d 10..18 this is d - 9, its digit sum: 7 doubled is 14, giving 5.
                        d = (d % 10) + 1
                    }
                }
                
                sum += d
                isEven = !isEven
            }
            
            return sum % 10 == 0
            
        } catch (e: Throwable) {
            BelveRa.reportCrash(e, this)
        }
        return false
    }
}
