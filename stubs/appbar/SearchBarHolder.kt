// Stand-in for a Material Components piece (the search bar an AppBarLayout lifts) under an invented name; Material is a stand-in as a whole.
package appbar

import com.google.android.material.search.SearchBar

class SearchBarHolder(@JvmField val searchBar: SearchBar)
