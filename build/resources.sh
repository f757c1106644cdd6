#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path
# and runs Debian's aapt over the app's res and theirs: R.java for every package and resources.ap_.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/unpacked"
res_args=()
packages=()
# artifact name of an AAR file: its name less the version
artifact() { basename "$1" .aar | sed 's/-[0-9][0-9.]*\(-[a-z0-9.]*\)\?$//'; }
main_artifacts=" "
for aar in "$target/aars/main"/*.aar; do [ -e "$aar" ] && main_artifacts+="$(artifact "$aar") "; done
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    # the test copy holds the compile AARs too, and older versions of some of them that test
    # libraries ask for: test-classes gets only what the app's own build lacks
    if [ "$scope" = test ] && [[ "$main_artifacts" == *" $(artifact "$aar") "* ]]; then continue; fi
    dir=$target/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      # aapt v1 rejects <id name="x"/> in values files
      if [ -d "$dir/res" ]; then
        { grep -rl '<id name=' "$dir/res" --include='*.xml' || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
      fi
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
    for jar in "$dir"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi; done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
rdir=$target/generated-sources/r
new=$target/generated-sources/r.new.$$
rm -rf "$new"; mkdir -p "$new"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$new" -F "$target/resources.ap_.$$"
# the generated comments make R.java tens of MB: javac is faster without them
find "$new" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs'
# swapped in whole, so that a compile running beside this never sees half an R
mv -f "$target/resources.ap_.$$" "$target/resources.ap_"
rm -rf "$rdir.old.$$"; if [ -d "$rdir" ]; then mv "$rdir" "$rdir.old.$$"; fi; mv "$new" "$rdir"; rm -rf "$rdir.old.$$"
