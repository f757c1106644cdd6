package app.accessibility

import app.adapter.DelegatingAdapter

/**
 * The node provider used from API 26: the same lookups as [LegacyNodeProviderWrapper].
 */
class NodeProviderWrapper(owner: DelegatingAdapter) : LegacyNodeProviderWrapper(owner)
