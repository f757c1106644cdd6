#!/usr/bin/env bash
# Compiles src/main/java with the launcher screen's pending closure (build/closure.py), in a scratch copy,
# the way the Maven build does (Kotlin, then javac), and writes the errors to target/pending-{kotlin,java}.txt (or $OUT/).
# The pending full copies of app/tasks/DispatchRunnable and app/dialogs/CallbackDispatcher replace the
# ones in the build; Kotlin side files (aliases, extension properties) travel with their folder's .kt files.
# Needs a Maven build first (target/unpacked, target/generated-sources/r) and the class path in target/cp.txt:
#   mvn -q generate-sources && mvn -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt
# With --apply, moves the closure into src/main/java instead.
set -u
cd "$(dirname "$0")/.."
O=${OUT:-target}  # where the lists go (OUT=dir to run several checks side by side)
python3 build/closure.py | grep '^src/pending' > "$O/closure.txt"
for k in $(grep '\.kt$' "$O/closure.txt"); do for f in "$(dirname "$k")"/*.kt; do grep -qx "$f" "$O/closure.txt" || echo "$f" >> "$O/closure.txt"; done; done
grep -qx src/pending/java/app/dialogs/CallbackDispatcher.java "$O/closure.txt" || echo src/pending/java/app/dialogs/CallbackDispatcher.java >> "$O/closure.txt"
if [ "${1:-}" = "--apply" ]; then
  rm -f src/main/java/app/dialogs/CallbackDispatcher.java src/main/java/app/tasks/DispatchRunnable.java
  grep -qx src/pending/java/app/tasks/DispatchRunnable.java "$O/closure.txt" || echo src/pending/java/app/tasks/DispatchRunnable.java >> "$O/closure.txt"
  while read -r f; do d=src/main/java/${f#src/pending/java/}; mkdir -p "$(dirname "$d")"; mv "$f" "$d"; done < "$O/closure.txt"
  exit 0
fi
cp=$(cat target/cp.txt)
for a in target/aars/main/*.aar; do u=target/unpacked/$(basename "$a" .aar)/; for j in "$u"classes.jar "$u"libs/*.jar; do [ -f "$j" ] && cp="$cp:$j"; done; done
d=$(mktemp -d)
cp -r src/main/java "$d/main"
cp src/pending/java/app/tasks/DispatchRunnable.java "$d/main/app/tasks/DispatchRunnable.java"
rm -f "$d/main/app/dialogs/CallbackDispatcher.java"
while read -r f; do t=$d/main/${f#src/pending/java/}; mkdir -p "$(dirname "$t")"; cp "$f" "$t"; done < "$O/closure.txt"
M=$HOME/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$M/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$M/kotlin/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar:$M/annotations/13.0/annotations-13.0.jar
java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$cp" -d "$d/out" "$d/main" stubs/src target/generated-sources/r > "$O/pending-kotlin.txt" 2>&1
find "$d/main" stubs/src target/generated-sources/r -name '*.java' > "$d/files"
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -d "$d/out" -cp "$cp:$d/out" @"$d/files" > "$O/pending-java.txt" 2>&1
sed -i "s|$d/main/|src/main/java/|g" "$O/pending-kotlin.txt" "$O/pending-java.txt"
echo "closure: $(wc -l < "$O/closure.txt") files; kotlin errors: $(grep -c 'error:' "$O/pending-kotlin.txt"); java errors: $(grep -c 'error:' "$O/pending-java.txt")"
rm -rf "$d"
