/*
 * Renders the profile menu as a RecyclerView list with five row kinds, chosen by each item's
 * ItemType: a Compose authentication row, section headers, menu entries with icon and badges, a
 * logout row and a legal footer of clickable links. Callers pass the menu through submitMenu,
 * which stores the user and locale on the adapter, hands the list to ListAdapter's diffing and
 * then rebinds position 0. The ItemType ordinal serves as the view type, both when holders are
 * created and when they are bound. Clicks go out through the four listeners given to the
 * constructor, one per kind of interaction.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.entity.profile.ItemType
import com.dalvitro.android.domain.entity.profile.ItemType.AUTHENTICATION
import com.dalvitro.android.domain.entity.profile.ItemType.HEADER
import com.dalvitro.android.domain.entity.profile.ItemType.ITEM
import com.dalvitro.android.domain.entity.profile.ItemType.LEGAL_FOOTER
import com.dalvitro.android.domain.entity.profile.ItemType.LOGOUT
import com.dalvitro.android.domain.entity.profile.MenuEntryTag
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.CHOOSE_LANGUAGE
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.IMPRINT
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.LOG_OUT
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.PRIVACY
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.REFERRAL_FRIEND_INVITATION
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.SETTINGS
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.SUSTAINABILITY
import com.dalvitro.android.domain.entity.profile.MenuEntryTag.TERMS_AND_CONDITIONS
import com.dalvitro.android.domain.entity.profile.ProfileMenuItem
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter.LegalFooterViewHolder.LegalFooterClickListener
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter.LogoutViewHolder.LogoutClickListener
import com.dalvitro.gateway.ui.presentation.screen.profile.components.AuthenticationProfileMenuComponent
import app.ui.binding.CardDetailBinding
import app.ui.binding.ForegroundRowBinding
import app.ui.binding.IconTextRowBinding
import app.ui.binding.TextRowBinding
import app.imageloading.ImageLoader
import resources.R
import app.ui.recycler.clickableSubstring
import type.Locale2
import type.Locale2.FR_FR

class ProfileMenuAdapter(private val listener: ProfileMenuItemClickListener,
                         private val authenticationProfileMenuListener: AuthenticationProfileMenuListener,
                         private val logoutClickListener: LogoutClickListener,
                         private val legalFooterClickListener: LegalFooterClickListener)
  : ListAdapter<ProfileMenuItem, RecyclerView.ViewHolder>(ProfileMenuDiffCallback()) {

  /**
   * Kept on the adapter rather than in the items and read during binding: only the legal footer
   * depends on locale, and only the authentication row depends on user.
   */
  private var locale: Locale2? = null
  private var user: User? = null

  /**
   * viewType is the ordinal returned by getItemViewType, so indexing values() gets the ItemType
   * back. The when is exhaustive, so a new ItemType will not compile until it gets a holder here.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (ItemType.values()[viewType]) {
      AUTHENTICATION -> AuthenticationProfileMenuViewHolder(ComposeView(parent.context))
      HEADER -> HeaderViewHolder(
        ForegroundRowBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
      ITEM -> ItemViewHolder(
        CardDetailBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
      LOGOUT -> LogoutViewHolder(
        IconTextRowBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
      LEGAL_FOOTER -> LegalFooterViewHolder(
        TextRowBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
    }

  /**
   * The fields are set before submitList so that any bind triggered by this submission reads the
   * new user and locale.
   */
  fun submitMenu(menuItems: List<ProfileMenuItem>, user: User?, locale: Locale2) {
    this.user = user
    this.locale = locale
    submitList(menuItems)
    // The user lives outside the items, so a change of user alone gives the diff nothing to
    // detect. This call forces a rebind of the first position.
    refreshAuthenticationItem()
  }

  override fun getItemViewType(position: Int): Int = getItem(position).itemType.ordinal

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val menuItem = getItem(position)
    // Only item and header rows use the item at this position; the other three kinds draw from
    // adapter state and listeners.
    when (holder.itemViewType) {
      AUTHENTICATION.ordinal -> bindAuthenticationViewHolder(holder)
      LOGOUT.ordinal -> bindLogoutViewHolder(holder)
      LEGAL_FOOTER.ordinal -> bindLegalFooterViewHolder(holder)
      ITEM.ordinal -> bindItemViewHolder(holder, menuItem)
      HEADER.ordinal -> bindHeaderViewHolder(holder, menuItem)
    }
  }

  private fun bindAuthenticationViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as AuthenticationProfileMenuViewHolder)
      .bind(authenticationProfileMenuListener, user)
  }

  private fun bindLogoutViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as LogoutViewHolder).setListener(logoutClickListener)
  }

  private fun bindLegalFooterViewHolder(holder: RecyclerView.ViewHolder) {
    val viewHolder = holder as LegalFooterViewHolder
    val context = viewHolder.binding.root.context

    val privacyString = SpannableString(
      context.getString(
        if (locale == FR_FR) {
          R.string.gateway_myaccount_legalfooter_text_2_fr
        } else {
          R.string.gateway_myaccount_legalfooter_text_2
        }
      )
    )
    //Prepare spannable string
    val termsString = context.getString(R.string.legal_links_footer_agb_link)
    val imprintString = context.getString(R.string.legal_links_footer_impressum_link)
    val protectionString = context.getString(R.string.legal_links_footer_privacy_link)
    val sustainabilityString = context.getString(R.string.legal_links_footer_sustainability_link)

    // Each link label is passed to clickableSubstring with a callback reporting the matching
    // MenuEntryTag. All four spans are applied to the same SpannableString.
    privacyString.clickableSubstring(context, termsString) { legalFooterClickListener.onLegalLinkClicked(TERMS_AND_CONDITIONS) }
    privacyString.clickableSubstring(context, imprintString) { legalFooterClickListener.onLegalLinkClicked(IMPRINT) }
    privacyString.clickableSubstring(context, protectionString) { legalFooterClickListener.onLegalLinkClicked(PRIVACY) }
    privacyString.clickableSubstring(context, sustainabilityString) { legalFooterClickListener.onLegalLinkClicked(SUSTAINABILITY) }

    viewHolder.binding.label.text = privacyString
    // Without LinkMovementMethod, taps on clickable spans in a TextView are not dispatched.
    viewHolder.binding.label.movementMethod = LinkMovementMethod.getInstance()
    viewHolder.setListener(legalFooterClickListener)
  }

  private fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: ProfileMenuItem) {
    with(holder as ItemViewHolder) {
      // A runtime textString takes precedence over the titleResId resource.
      titleText.text = item.textString ?: holder.itemView.context.getText(item.titleResId)
      if (item.imageUrl != null) {
        item.imageUrl.let {
          // 32 dp converted to pixels for the current density, for example 96 px at density 3.0,
          // and used as both the width and the height of the loaded image.
          val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, holder.itemView.context.resources.displayMetrics).toInt()
          ImageLoader.loadSized(it, iconView, iconSize, iconSize)
        }
      } else {
        // Without a URL, the row falls back to the bundled icon resource.
        iconView.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.context, item.iconResId))
      }
      // if badge number is 0 do not show badge view
      if (item.badgeNumber == 0) {
        badgeView.visibility = View.GONE
      } else {
        // Visibility and text are set in both branches because holders are recycled and would
        // otherwise keep a previous item's badge.
        badgeView.visibility = View.VISIBLE
        badgeView.text = item.badgeNumber.toString()
      }
      // Shown exactly when badgeText is non-null.
      badgeTextView.visibility = item.badgeText?.let { View.VISIBLE } ?: View.GONE
      badgeTextView.text = item.badgeText
      bindClickListener(item, listener)
      updateItemVisibility(this, item)
    }
  }

  private fun updateItemVisibility(holder: ItemViewHolder, item: ProfileMenuItem) {
    with(holder) {
      // hide horizontal divider under these entries
      when (item.tag) {
        // These four tags drop the divider. Every other tag shows it, and it is set explicitly so
        // that recycled rows do not keep a hidden divider.
        LOG_OUT, CHOOSE_LANGUAGE, REFERRAL_FRIEND_INVITATION, SETTINGS -> {
          dividerView.visibility = View.GONE
        }
        else -> {
          dividerView.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun refreshAuthenticationItem() {
    notifyItemChanged(0)
  }

  private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, item: ProfileMenuItem) {
    with(holder as HeaderViewHolder) {
      headerText.text = holder.itemView.context.getText(item.titleResId)
    }
  }

  private class ProfileMenuDiffCallback : DiffUtil.ItemCallback<ProfileMenuItem>() {
    override fun areContentsTheSame(oldItem: ProfileMenuItem, newItem: ProfileMenuItem): Boolean =
      oldItem == newItem

    /**
     * Rows count as the same entry when both tag and itemType match. Their contents are then
     * compared with ProfileMenuItem's equals, and a difference rebinds the row in place.
     */
    override fun areItemsTheSame(oldItem: ProfileMenuItem, newItem: ProfileMenuItem): Boolean =
      oldItem.tag == newItem.tag
        && oldItem.itemType == newItem.itemType
  }

  class ItemViewHolder(binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    val titleText: TextView = binding.titleView
    val iconView: ImageView = binding.imageView
    /**
     * Only this inner layout takes clicks, not the whole row.
     */
    private val clickableLayout: LinearLayout = binding.infoLayout
    val badgeView: TextView = binding.subtitleView
    val badgeTextView: TextView = binding.badgeTextView
    val dividerView: View = binding.dividerView

    fun bindClickListener(item: ProfileMenuItem, listener: ProfileMenuItemClickListener) {
      // The lambda captures the item at bind time, and each rebind replaces it with a listener for
      // the new item.
      clickableLayout.setOnClickListener { listener.onMenuItemClick(item) }
    }
  }

  class HeaderViewHolder(binding: ForegroundRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val headerText: TextView = binding.rowLabel
  }

  class LogoutViewHolder(private val binding: IconTextRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setListener(listener: LogoutClickListener) {
      // The whole row is the click target.
      binding.root.setOnClickListener { listener.onLogout() }
    }

    interface LogoutClickListener {
      fun onLogout()
    }
  }

  class LegalFooterViewHolder(val binding: TextRowBinding) : RecyclerView.ViewHolder(binding.root) {
    private var legalFooterListener: LegalFooterClickListener? = null

    fun setListener(listener: LegalFooterClickListener) {
      legalFooterListener = listener
    }

    interface LegalFooterClickListener {
      fun onLegalLinkClicked(tag: MenuEntryTag)
    }
  }

  class AuthenticationProfileMenuViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    fun bind(listener: AuthenticationProfileMenuListener, user: User?) {
      // setContent replaces the composition on each bind, so the row shows the user passed at that
      // moment, wrapped in the app theme.
      composeView.setContent {
        AppTheme {
          AuthenticationProfileMenuComponent(listener, user)
        }
      }
    }

    interface AuthenticationProfileMenuListener {
      fun onLoginClicked()
      fun onPageSelected(pageTag: String)
      fun onRegisterClicked()
    }
  }

  companion object
}
